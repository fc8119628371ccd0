package com.privonor.fancyquotesmaker.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.privonor.fancyquotesmaker.fragments.NavigationListener;
import com.privonor.fancyquotesmaker.include.AppAPI;
import com.privonor.fancyquotesmaker.include.Constant;
import com.privonor.fancyquotesmaker.include.Function;
import com.privonor.fancyquotesmaker.interfaces.OnClick;
import com.privonor.fancyquotesmaker.list.ParentList;
import com.privonor.fancyquotesmaker.response.ParentChildRP;
import com.privonor.fancyquotesmaker.rest.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each row is a parent category. Its children are fetched from the server on every bind and shown
 * in a three-column grid of ItemAdapter items.
 */
public class ParentAdapter extends RecyclerView.Adapter {

    public final Activity activity;
    public final List<ParentList> items;
    public OnClick listener;
    public Function function;

    public ParentAdapter(FragmentActivity activity, ArrayList<ParentList> items, NavigationListener listener) {
        this.activity = activity;
        this.items = items;
        function = new Function(activity, listener);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(2131558519, parent, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        holder1.name.setText(items.get(position).getName());
        // Clicking "view all" reports the row position with click code 7.
        holder1.viewAll.setOnClickListener(new AdapterClickListener(position, 7, this));
        String id = items.get(position).getId();
        // Resetting the child adapter and list first keeps a recycled row from adding new children
        // to those of the parent it showed before; the grid lets go of the emptied list, and the
        // request still open for that parent is cancelled, so its late reply fills nothing.
        holder1.itemAdapter = null;
        holder1.childItems.clear();
        holder1.childList.setAdapter(null);
        if (holder1.call != null) {
            holder1.call.cancel();
        }
        JsonObject jsObj = com.android.billingclient.api.RequestHelper.newRequest(new Gson());
        // The request names the parent-child method and carries this row's parent id. The JSON
        // text goes through AppAPI.encodeBase64 before it is sent.
        jsObj.addProperty(Constant.METHOD_NAME_KEY, Constant.PARENT_CHILD_METHOD);
        holder1.call = com.android.billingclient.api.RequestHelper.serviceWith(jsObj, Constant.PARENT_ID_KEY, id, ApiInterface.class)
                .parentChild(AppAPI.encodeBase64(jsObj.toString()));
        holder1.call.enqueue(new Callback<ParentChildRP>() {
            @Override
            public void onResponse(Call<ParentChildRP> call, Response<ParentChildRP> response) {
                ParentChildRP parentChildRP;
                RecyclerView childList;
                try {
                    parentChildRP = response.body();
                    // A missing body throws here and lands in the catch, which shows the second
                    // error message.
                    Objects.requireNonNull(parentChildRP);
                    // A non-success status shows an error dialog. A success with no children
                    // leaves the grid empty.
                    if (!parentChildRP.getStatus().equals(Constant.SUCCESS_STATUS)) {
                        function.showMessageDialog(activity.getString(2131952133));
                    } else if (parentChildRP.getItemLists().size() != 0) {
                        childList = holder1.childList;
                        holder1.childItems.addAll(parentChildRP.getItemLists());
                        // The adapter is null after a fresh bind, so the response creates it.
                        if (holder1.itemAdapter == null) {
                            if (items.size() != 0) {
                                holder1.itemAdapter = new ItemAdapter(activity, holder1.childItems, listener);
                                childList.setAdapter(holder1.itemAdapter);
                                ViewCompat.setNestedScrollingEnabled(childList, false);
                            }
                        } else {
                            holder1.itemAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception ex) {
                    Log.d(Constant.PARENT_CHILD_METHOD + Constant.LOG_ERROR_TAG, ex.toString());
                    function.showMessageDialog(activity.getString(2131952134));
                }
            }

            @Override
            public void onFailure(Call<ParentChildRP> call, Throwable th) {
                // Network failures and cancelled requests are only logged; the user sees no dialog
                // and the grid stays empty.
                Log.e(Constant.PARENT_CHILD_METHOD + Constant.LOG_FAILURE_TAG, th.toString());
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Not static, because it reads the adapter's activity and writes the adapter's listener and
     * function fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public final MaterialTextView viewAll, name;
        public final RecyclerView childList;
        public final ArrayList childItems;
        public ItemAdapter itemAdapter;
        public Call<ParentChildRP> call;

        public ViewHolder(View view) {
            super(view);

            viewAll = view.findViewById(2131362416);
            name = view.findViewById(2131362772);
            childList = view.findViewById(2131362579);
            childItems = new ArrayList();
            // Three columns per grid row. Nested scrolling and focus are switched off so the inner
            // grid neither scrolls nor takes focus apart from the outer list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            childList.setNestedScrollingEnabled(false);
            childList.setLayoutManager(gridLayoutManager);
            childList.setFocusable(false);
            // A child card opens its URL, logged as an item of AllItemsFragment is.
            OnClick clickListener = (title, type, url) -> {
                Function.sendLog(Function.getProfileId(), activity.getString(2131952158, title));
                function.openUrl(url);
            };
            // Every new holder replaces the adapter's listener and Function, so the ones in use
            // are those of the most recently created holder.
            listener = clickListener;
            function = new Function(activity, clickListener);
        }
    }

}
