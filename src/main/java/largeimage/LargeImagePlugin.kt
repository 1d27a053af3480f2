package largeimage

import goldeneye.GoldenEye

/** Stand-in for the monitoring SDK's large-image plugin: it starts and stops, and inspects no images. */
class LargeImagePlugin : GoldenEye.Plugin()
