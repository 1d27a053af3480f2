package trace

import goldeneye.GoldenEye

/** Stand-in for the monitoring SDK's method-trace plugin: it starts and stops, and records no traces. */
class TracePlugin : GoldenEye.Plugin()
