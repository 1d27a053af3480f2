package app.provider

import app.updateinfo.UpdateInfo

/** Supplies the update info of an offer (UpdateChecker.Launcher sets it on the UpdateController). */
class SecondaryFactory {
    val value: UpdateInfo by lazy { UpdateInfo() }
}
