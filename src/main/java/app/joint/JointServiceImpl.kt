package app.joint

import app.util3.LogPrinter

/** The logger AppJoint hands out for [JointService]: LogPrinter, in a class that callers can construct by reflection. */
class JointServiceImpl : JointService by LogPrinter
