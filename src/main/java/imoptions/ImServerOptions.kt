package imoptions

/** The IM servers: the app key, the link and lbs addresses, and the hosts to try. */
class ImServerOptions(
    val appKey: String,
    val linkUrl: String,
    val lbsUrl: String,
    val hosts: List<String>,
)
