/*
 * Flow collector that folds emitted values into the book card view model's uiState, with classId
 * picking the kind of value: 0 a banner, 1 the list of audio download items, anything else a
 * review result. Each case replaces its part of the current BookCardViewState through copy inside
 * a compare-and-set loop on uiState. If another writer got in first, the loop retries from the
 * newer value. Case 1 also derives a download summary from the items.
 */
package unnamed;

import com.mirarel.nextory.bookcard.BookCardViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class StateUpdateCollector implements FlowCollector {
    /**
     * Fixed at construction; every value other than 0 and 1 selects the review-result case.
     */
    public final int classId;
    public final BookCardViewModel viewModel;

    public StateUpdateCollector(BookCardViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        MutableStateFlow mutableStateFlow;
        Object value, copy;
        switch (this.classId) {
            case 0: {
                BookCardBanner bookCardBanner = (BookCardBanner) obj;
                mutableStateFlow = this.viewModel.uiState;
                do {
                    value = mutableStateFlow.getValue();
                    copy = BookCardViewState.copy((BookCardViewState) value, null, null, null, null, null, bookCardBanner, false, false, false, false, 4031);
                } while (!mutableStateFlow.compareAndSet(value, copy));
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                MediaUrls downloading;
                // Summary priority: any ongoing download wins, then any finished one, else
                // DownloadNone. An empty list gives DownloadNone.
                boolean anyOnGoing = false;
                for (Object item : list) {
                    if (((AudioMetadataHolder) item).download.status.isOnGoing()) {
                        anyOnGoing = true;
                        break;
                    }
                }
                if (anyOnGoing) {
                    ArrayList onGoingItems = new ArrayList();
                    for (Object item : list) {
                        if (((AudioMetadataHolder) item).download.status.isOnGoing()) {
                            onGoingItems.add(item);
                        }
                    }
                    Iterator it = onGoingItems.iterator();
                    // This cannot throw here, since anyOnGoing guarantees at least one ongoing
                    // item.
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    // Progress is the highest value among the ongoing items only. Example: ongoing
                    // items at 0.2 and 0.7 plus one DOWNLOADED item give Downloading(0.7).
                    float f = ((AudioMetadataHolder) it.next()).download.progress;
                    while (it.hasNext()) {
                        f = Math.max(f, ((AudioMetadataHolder) it.next()).download.progress);
                    }
                    downloading = new Downloading(f);
                } else {
                    boolean anyDownloaded = false;
                    for (Object item : list) {
                        if (((AudioMetadataHolder) item).download.status == DownloadStatus.DOWNLOADED) {
                            anyDownloaded = true;
                            break;
                        }
                    }
                    if (anyDownloaded) {
                        ArrayList downloadedItems = new ArrayList();
                        for (Object item : list) {
                            if (((AudioMetadataHolder) item).download.status == DownloadStatus.DOWNLOADED) {
                                downloadedItems.add(item);
                            }
                        }
                        ArrayList arrayList = new ArrayList(LoggerProvider.collectionSizeOrDefault(downloadedItems, 10));
                        for (Object item : downloadedItems) {
                            // Downloaded carries the format ids of the finished items in list
                            // order, with duplicates kept.
                            arrayList.add(Long.valueOf(((AudioMetadataHolder) item).download.formatId));
                        }
                        downloading = new Downloaded(arrayList);
                    } else {
                        downloading = DownloadNone.INSTANCE;
                    }
                }
                mutableStateFlow = this.viewModel.uiState;
                do {
                    value = mutableStateFlow.getValue();
                    // The derived summary and the full item list are written in the same state
                    // update.
                    copy = BookCardViewState.copy((BookCardViewState) value, null, null, null, downloading, list, null, false, false, false, false, 4047);
                } while (!mutableStateFlow.compareAndSet(value, copy));
                return Unit.INSTANCE;
            }
            default: {
                ReviewResult reviewResult = (ReviewResult) obj;
                mutableStateFlow = this.viewModel.uiState;
                do {
                    value = mutableStateFlow.getValue();
                    copy = BookCardViewState.copy((BookCardViewState) value, null, null, reviewResult, null, null, null, false, false, false, false, 4087);
                } while (!mutableStateFlow.compareAndSet(value, copy));
                return Unit.INSTANCE;
            }
        }
    }
}
