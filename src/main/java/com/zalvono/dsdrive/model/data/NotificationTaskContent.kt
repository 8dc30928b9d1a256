/*
 * Builds the body of a task-result notification for an API request. The action and success flag
 * are fixed at construction. addErrorContext then records each failed file, and
 * convertContentToApiRequest turns everything collected so far into nested maps keyed by the
 * companion constants. notificationType picks the upload type only for Upload, and every other
 * action gets the background-task type.
 */
package com.zalvono.dsdrive.model.data

class NotificationTaskContent(
    private val action: TaskAction,
    private val success: Boolean
) {
    companion object {
        private const val PARAM_TYPE__UPLOAD_TASK = "drive#upload_task"
        private const val PARAM_TYPE__BACKGROUND_TASK = "drive#background_task"

        private const val PARAM_KEY__ACTION = "action"
        private const val PARAM_KEY__SUCCESS = "success"
        private const val PARAM_KEY__NAMES = "names"
        private const val PARAM_KEY__ERRORS = "errors"
        private const val PARAM_KEY__ERROR_NAME = "name"
        private const val PARAM_KEY__ERROR_FILE_TYPE = "file_type"
        private const val PARAM_KEY__ERROR_FILE_PATH = "path"
        private const val PARAM_KEY__ERROR_CONTEXT = "context"
        private const val PARAM_KEY__ERROR_CODE = "code"
    }

    private val names = ArrayList<String>()
    private val errors = ArrayList<ErrorObject>()

    val errorCount
        get() = errors.size

    private inner class ErrorObject(
        val name: String,
        val fileType: String,
        val path: String,
        val code: Int
    )

    /**
     * Each call appends to both lists, so names and errors keep the same order and length. This is
     * the only place names grows.
     */
    fun addErrorContext(fileName: String, fileType: FileInfo.Type, filePath: String, errorCode: Int) {
        errors.add(
            ErrorObject(fileName, fileType.toDbValue(), filePath, errorCode)
        )
        names.add(fileName)
    }

    val notificationType: String
        get() {
            return if (action == TaskAction.Upload) PARAM_TYPE__UPLOAD_TASK else PARAM_TYPE__BACKGROUND_TASK
        }

    /**
     * The result holds the action string, the success flag, the names list and an errors list.
     * Each error is a map with a context map and a code. For example, one failed folder with an
     * empty path gives errors = [{context={name, file_type}, code}].
     */
    fun convertContentToApiRequest(): MutableMap<String, Any> {
        val notification = HashMap<String, Any>()
        val errorsContent = ArrayList<Any>()

        // Any action other than these five is sent as none.
        val actionString = when (action) {
            TaskAction.Copy -> "copy"
            TaskAction.Move -> "move"
            TaskAction.Delete -> "delete"
            TaskAction.Restore -> "restore"
            TaskAction.Upload -> "upload"
            else -> "none"
        }
        notification[PARAM_KEY__ACTION] = actionString
        notification[PARAM_KEY__SUCCESS] = success

        notification[PARAM_KEY__NAMES] = names

        errors.forEach {
            val error = HashMap<String, Any>()
            val context = HashMap<String, Any>()

            context[PARAM_KEY__ERROR_NAME] = it.name
            context[PARAM_KEY__ERROR_FILE_TYPE] = it.fileType
            // An empty path leaves the path key out of the context instead of sending an empty
            // value.
            if (it.path.isNotEmpty()) {
                context[PARAM_KEY__ERROR_FILE_PATH] = it.path
            }

            error[PARAM_KEY__ERROR_CONTEXT] = context
            error[PARAM_KEY__ERROR_CODE] = it.code

            errorsContent.add(error)
        }
        notification[PARAM_KEY__ERRORS] = errorsContent

        return notification
    }

}
