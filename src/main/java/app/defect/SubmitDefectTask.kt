package app.defect

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine DefectSubmitConfirmListener launches: sends the defect through sendDefect. The
 * last argument is the continuation a compiled block is built with; a new task takes none.
 */
class SubmitDefectTask(
    private val viewModel: DefectSubmitViewModel,
    private val codeUnit: String,
    private val comment: String,
    private val code: String,
    private val imageFile: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendDefect(codeUnit, comment, code, imageFile)
    }
}
