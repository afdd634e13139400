package net.sellevex.coloring.kids.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class FileUtils {
    companion object {
        /**
         * Save a bitmap to internal storage.
         * @param context the context
         * @param bitmap the bitmap to save
         * @param fileName the file name
         * @return the file of the saved bitmap
         */
        fun saveToInternalStorage(context: Context, bitmap: Bitmap, fileName: String): File? {
            var fos: FileOutputStream? = null
            var file: File? = null
            try {
                // ".png" is appended here, so callers pass the name without an extension. The
                // other methods in this class take the full file name. The folder is the app's
                // external Pictures directory, not internal storage.
                file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$fileName.png")
                fos = FileOutputStream(file)
                // PNG is lossless, so the quality value of 100 is ignored.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw IOException("Bitmap could not be written to $fileName.png")
                }
                fos.close()
            } catch (e: Exception) {
                fos?.close()
                file = null
            } finally {
                try {
                    // A second close on an already closed stream has no effect, so closing again
                    // after the try block changes nothing.
                    fos?.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
            // The file is returned only when the write succeeded; otherwise the result is
            // null.
            return file
        }

        /**
         * Load a bitmap from internal storage.
         * @param context the context
         * @param fileName the file name
         * @return the bitmap
         */
        fun loadBitmapFromStorage(context: Context, fileName: String): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
                val inputStream = FileInputStream(file)
                // decodeStream gives null when the data is not an image. Only a missing file is
                // caught, and it also yields null.
                bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            return bitmap
        }

        /**
         * Load a bitmap from a file.
         * @param file the file
         * @return the bitmap
         */
        fun loadBitmapFromFile(file: File?): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                val inputStream = FileInputStream(file)
                bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            return bitmap
        }

        /**
         * Get the local file URI of a bitmap.
         * @param context the context
         * @param bitmap the bitmap
         * @param fileName the file name
         * @return The file URI of the saved bitmap.
         */
        @JvmStatic
        fun getLocalBitmapUri(context: Context, bitmap: Bitmap, fileName: String): Uri? {
            var bmpUri: Uri? = null
            try {
                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
                // An existing file with the same name is overwritten. The name is used as given,
                // with no extension added.
                val out = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.close()
                // The authority must match a FileProvider declared as the package name plus
                // ".provider", and that provider must cover this folder. Otherwise getUriForFile
                // throws, and the result is null.
                bmpUri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bmpUri
        }

        /**
         * Get the local file.
         * @param context the context
         * @param fileName the file name
         * @return the file
         */
        @JvmStatic
        fun getLocalFile(context: Context, fileName: String): File? {
            try {
                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
                // null means the file is absent, so callers can tell a missing file from one that
                // exists.
                if (file.exists()) {
                    return file
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Get the list of files in internal storage.
         * @param context the context
         * @return the list of files
         */
        fun getListFileFromInternalStorage(context: Context): ArrayList<String> {
            val listFile = arrayListOf<String>()
            // If the directory is unavailable, this returns an empty list. The list holds bare
            // names, not paths.
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.list()?.forEach {
                // The match is a substring anywhere in the name, not a prefix, so "x_col_book" is
                // listed too.
                if (it!!.contains("col_book") || it.contains("col_cbn") || it.contains(
                        "col_glow"
                    ) || it.contains("col_half")
                ) {
                    listFile.add(it)
                }
            }
            return listFile
        }

        /**
         * Delete a file in internal storage.
         * @param context the context
         * @param fileName the file name
         */
        fun deleteFileInternalStorage(context: Context, fileName: String): Boolean {
            try {
                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
                if (file.exists()) {
                    // false covers both a missing file and a failed delete.
                    return file.delete()
                }
                return false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }
}
