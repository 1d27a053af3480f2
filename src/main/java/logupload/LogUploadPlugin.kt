package logupload

import goldeneye.GoldenEye

/** Stand-in for the monitoring SDK's log-upload plugin: its upload server can't be had, so it uploads nothing. */
class LogUploadPlugin(val options: LogUploadOptions) : GoldenEye.Plugin()
