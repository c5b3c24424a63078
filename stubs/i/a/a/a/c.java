/*
 * Stand-in for an obfuscated third-party merge adapter (not served): one RecyclerView adapter
 * that shows the rows of the adapters in its list c, one after another.
 */
package i.a.a.a;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class c extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<RecyclerView.Adapter> c = new ArrayList<>();
    // Merged view type i stands for view type typeValues[i] of adapter typeAdapters[i].
    private final List<RecyclerView.Adapter> typeAdapters = new ArrayList<>();
    private final List<Integer> typeValues = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public void a(RecyclerView.Adapter adapter) {
        c.add(adapter);
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RecyclerView.Adapter adapter : c) {
            count += adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        RecyclerView.Adapter adapter = adapterAt(position);
        int type = adapter.getItemViewType(position - offsetOf(adapter));
        for (int i = 0; i < typeAdapters.size(); i++) {
            if (typeAdapters.get(i) == adapter && typeValues.get(i) == type) {
                return i;
            }
        }
        typeAdapters.add(adapter);
        typeValues.add(type);
        return typeAdapters.size() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return typeAdapters.get(viewType).onCreateViewHolder(parent, typeValues.get(viewType));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.Adapter adapter = adapterAt(position);
        adapter.onBindViewHolder(holder, position - offsetOf(adapter));
    }

    private RecyclerView.Adapter adapterAt(int position) {
        for (RecyclerView.Adapter adapter : c) {
            if (position < adapter.getItemCount()) {
                return adapter;
            }
            position -= adapter.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }

    private int offsetOf(RecyclerView.Adapter adapter) {
        int offset = 0;
        for (RecyclerView.Adapter other : c) {
            if (other == adapter) {
                break;
            }
            offset += other.getItemCount();
        }
        return offset;
    }
}
