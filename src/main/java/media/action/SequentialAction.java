/*
 * Combines sub-action results with AND in list order, stopping at the first false and logging
 * which sub-action class produced it. Each result must be a non-null Boolean, since the cast
 * unboxes it.
 */
package media.action;

import app.util.ClearTask;

public class SequentialAction extends CompositeAction
{
    public SequentialAction(String name)
    {
        super(name);
    }

    @Override
    public final Boolean evaluate ()
    {
        boolean reuslt = true;
        
        for (int i = 0; i < subActions.size(); i++)
        {
            reuslt &= (boolean) subActions.get(i).getResult();
            if (!reuslt)
            {
                ClearTask.logError(name, "statisticsResult = false sub action = " + subActions.get(i).getClass().getName());
                return false;
            }
        }
        ClearTask.logInfo(name, "statisticsResult = true");
        return true;
    }
}
