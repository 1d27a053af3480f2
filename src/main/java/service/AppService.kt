package service

/** The AppJoint service that adds the host app's own parameters to the common parameters a web page asks for (ComInfoJsImp.getCommonParams). */
interface AppService {
    fun extraParams(): Map<String, String?>
}
