/*
 * Comparator that hands each comparison to a Kotlin Function2 and converts the function's result
 * to an int.
 */
package app.gift;

import kotlin.jvm.functions.Function2;

import com.meldedor.lib.gift.view.SvgGiftView;

import java.util.Comparator;

public final class ObjectComparator implements Comparator {

    public final Function2 comparator ;
    public ObjectComparator(Function2 comparator){
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object left,Object right){
        // Reading the field forces SvgGiftView's static initialization.
        int a = SvgGiftView.sentinel;
          // The function must return a Number; any other result makes this cast throw
          // ClassCastException.
          return  ((Number)comparator.invoke(left,right)).intValue();
    }
}
