package com.privonor.fancyquotesmaker.activity;

import com.privonor.fancyquotesmaker.adapter.PacksAdapter;

/**
 * Posted by ActivityBuyPack once the pack details are in: the pack list shows them.
 */
public final class PacksAdapterTask implements Runnable {
    public final PacksAdapter adapter;
    public final int type;

    public PacksAdapterTask(PacksAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public final void run() {
        adapter.notifyDataSetChanged();
    }
}
