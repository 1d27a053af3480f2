package app.dialogs

/** What the user picked in the report dialog (ReportChoiceListener). */
enum class ReportChoice { Report, Block, Cancel }
