package app.archive

import net.lingala.zip4j.ZipFile
import java.io.File

/** Opens the password-protected packages of the offline resources. */
object ResourceUnzipper {

    /**
     * Extracts the package held in the encrypted zip [inputZipPath] to the file [outputFilePath]
     * (ParseResourceFlow then checks its md5). Throws when the password is wrong or the zip holds
     * no file.
     */
    fun unzipWithPassword(password: String, inputZipPath: String, outputFilePath: String) {
        val zip = ZipFile(inputZipPath, password.toCharArray())
        val entry = zip.fileHeaders.firstOrNull { !it.isDirectory }
            ?: throw IllegalStateException("no file in $inputZipPath")
        val output = File(outputFilePath)
        output.parentFile?.mkdirs()
        zip.extractFile(entry, output.parent ?: ".", output.name)
    }
}
