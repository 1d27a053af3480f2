/*
 * Contract for a tagged component that is initialized with the Application and a GazeListener;
 * GazeState names its stages from creation to destruction.
 */
package app.gaze;

import android.app.Application;

public interface Gaze {
   enum GazeState {
      GAZE_CREATE,GAZE_INITED,GAZE_STARTED,GAZE_STOPPED,GAZE_DESTROYED
   };
   String getTag();
   void init(Application application, GazeListener listener);
}
