// androidx.documentfile.provider.DocumentFile (the tree document, TreeDocumentFile): a document of a picked tree, with the context it was opened with
package documents

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

class DocumentRef(val context: Context, val uri: Uri) {
    /** getName() */
    val name: String?
        get() = DocumentFile.fromSingleUri(context, uri)?.name

    companion object {
        /** DocumentFile.fromTreeUri(context, treeUri) */
        @JvmStatic
        fun fromTree(context: Context, treeUri: Uri): DocumentRef =
            DocumentRef(context, requireNotNull(DocumentFile.fromTreeUri(context, treeUri)).uri)
    }
}
