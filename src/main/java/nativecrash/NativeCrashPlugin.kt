package nativecrash

import goldeneye.GoldenEye

/** Stand-in for the monitoring SDK's native-crash plugin (a native signal handler): it starts and stops, and catches nothing. */
class NativeCrashPlugin(val options: NativeCrashOptions) : GoldenEye.Plugin()
