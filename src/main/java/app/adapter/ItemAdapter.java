/*
 * Abstract base for one kind of list item: subclasses must create view holders and bind items,
 * while every other hook defaults to doing nothing or returning false. The header and footer ID
 * lists are built lazily by HeaderIdsInit and FooterIdsInit the first time either getter runs.
 * After that, the same mutable list is returned on each call, so IDs a caller adds stay in the
 * adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemAdapter<T, VH extends BaseViewHolder> {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race with another
     * thread, or two lists could be built.
     */
    public final Lazy<ArrayList<Integer>> headerIds$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, HeaderIdsInit.INSTANCE);

    public final Lazy<ArrayList<Integer>> footerIds$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, FooterIdsInit.INSTANCE);

    public abstract void convert(VH vh, T item);

    /**
     * The default binding for partial updates ignores the payloads; holder and payloads must be
     * non-null or checkNotNullParameter throws, while item may be null.
     */
    public void convertPayloads(VH holder, T item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
    }

    public final ArrayList<Integer> getHeaderIds() {
        return getHeaderIdsInternal();
    }

    public final ArrayList<Integer> getFooterIds() {
        return getFooterIdsInternal();
    }

    public final ArrayList<Integer> getHeaderIdsInternal() {
        return headerIds$delegate.getValue();
    }

    public final ArrayList<Integer> getFooterIdsInternal() {
        return footerIds$delegate.getValue();
    }

    public void onItemChildClick(VH holder, View view, T item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * The long-click hooks return false by default; the boolean lets an override report a
     * different result to its caller.
     */
    public boolean onItemChildLongClick(VH holder, View view, T item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(view, "view");
        return false;
    }

    public void onItemClick(VH holder, View view, T item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public boolean onFailedToRecycleView(VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return false;
    }

    public boolean onItemLongClick(VH holder, View view, T item, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(view, "view");
        return false;
    }

    public void onViewAttachedToWindow(VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public void onViewDetachedFromWindow(VH holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public final void attachContext(Context context) {
    }
}
