// Stand-in for an internal class of the Kochava tracker SDK (not served): the options a tracker instance was started with; also the host its preference stores report to.
package core;

import app.dispatch.Dispatcher;

public final class InstanceOptions implements Dispatcher {
}
