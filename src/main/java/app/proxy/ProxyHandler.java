package app.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Serves as the InvocationHandler of a dynamic proxy. Each call on the proxy is forwarded by
 * reflection to the delegate inside the wrapped ServiceWrapper, using the same Method.
 */
public final class ProxyHandler implements InvocationHandler {
   public final ServiceWrapper target;

   public ProxyHandler(ServiceWrapper target) {
      this.target = target;
   }

   @Override
   public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
      Object[] actualArgs = args;
      // Proxies pass null args for methods that take no parameters, so an empty array is used
      // instead.
      if (args == null) {
         actualArgs = new Object[0];
      }

      Object[] copiedArgs = Arrays.copyOf(actualArgs, actualArgs.length);
      // An exception thrown by the delegate arrives wrapped in InvocationTargetException.
      return method.invoke(this.target.delegate, copiedArgs);
   }
}
