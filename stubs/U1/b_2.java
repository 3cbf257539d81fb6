// androidx.hilt.work.WorkerAssistedFactory
package U1;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface b_2 extends WorkerAssistedFactory<ListenableWorker> {
}
