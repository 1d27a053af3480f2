package app.call7

/** Gender of a call partner. */
enum class CallGender {
    Male,
    Female,
    None
}
