/*
 * Gets a UserApi from ServiceFactory and uses it to claim a daily task by its id.
 */
package app.service;

import app.api.UserApi;

import app.net3.ServiceFactory;

import kotlinx.coroutines.flow.Flow;

public final class ServiceLocator {
   public static final ServiceLocator instance = new ServiceLocator();

   public static UserApi getService() {
      // ServiceFactory.createService is called on every getService call, including once for each
      // query.
      return ServiceFactory.createService(UserApi.class, true, true);
   }

   public static Flow query(String taskId) {
      return getService().claimDailyTask(taskId);
   }
}
