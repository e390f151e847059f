package unnamed

import java.io.File
import java.io.FileOutputStream

// Writes serialized data to a specific file and syncs it to disk before closing.
class FileWriter2(
    file: File,
    writer: Serializer
) : FileScope(file, writer) {

    suspend fun writeToFile(value: Any?) {
        if (closed.get()) {
            Logger.error("This scope has already been closed.")
            return
        }
        // FileOutputStream truncates existing content; sync runs inside use, so it always precedes
        // the close.
        FileOutputStream(file).use { fos ->
            serializer.writeTo(value, NonClosingFileOutputStream(fos))
            // Force sync to ensure data is written to disk immediately
            fos.fd.sync()
        }
    }
}
