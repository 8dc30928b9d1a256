package com.zalvono.dsdrive.widget.candidate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvono.dsdrive.model.data.DomainName;

/**
 * The {@link ChosenCandidateAdapter} to show the chosen {@link Candidate}s
 * of a {@link CandidateManager}.
 */
public class ChosenCandidateAdapter<T extends Candidate> extends BaseAdapter {
    private Context mContext;
    private CandidateManager<T> mCandidateManager;
    private int mLabelLayout;
    private DomainName mDomainName;

    /**
     * Reads items straight from the given manager without copying them, so the list always
     * reflects the manager's current state.
     */
    public ChosenCandidateAdapter(Context context, CandidateManager<T> candidateManager, int labelLayout, DomainName currentDomainName) {
        mCandidateManager = candidateManager;
        mLabelLayout = labelLayout;
        mContext = context;
        mDomainName = currentDomainName;
    }

    @Override
    public int getCount() {
        return mCandidateManager.getCount();
    }

    @Override
    public T getItem(int position) {
        return mCandidateManager.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies its layout params; the list view
            // attaches the row itself.
            convertView = LayoutInflater.from(mContext).inflate(mLabelLayout, parent, false /* attachToRoot */);
            ViewHolder viewHolder = new ViewHolder();
            // The label layout's root view must be a TextView, or this cast fails.
            viewHolder.textView = (TextView) convertView;
            convertView.setTag(viewHolder);
        }

        bindView(position, convertView);
        return convertView;
    }

    /**
     * Bind the view with specified candidate data in this position.
     *
     * @param position the position of the adapter.
     * @param view     the view to bound with the data according to the position of the adapter.
     */
    private void bindView(int position, View view) {
        // get holder of the view, it holds the label text view.
        final ViewHolder viewHolder = (ViewHolder) view.getTag();

        // select candidate according to the position of the adapter.
        final Candidate candidate = getItem(position);

        // The name is shown as DomainName.getName returns it for the adapter's current domain, not
        // as the raw candidate name.
        DomainName domain = new DomainName(candidate.getName());

        // set candidate information into view.
        viewHolder.textView.setText(domain.getName(mDomainName));
    }

    /**
     * Holder of {@link Candidate} view in the {@link ChosenCandidateAdapter}.
     */
    private static class ViewHolder {
        TextView textView;
    }
}
