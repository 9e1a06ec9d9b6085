/*
 * Opens the default-login list from the main screen and checks its rows and its search. Rows are
 * read through the adapter alone: a fresh view holder is created and bound for each position, with
 * no layout pass. Each row is joined as brand|model|username|password and compared with a fixed
 * list.
 */
package com.fendarel.password.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.fendarel.password.ScreenTestBase;
import com.zennora.router.password.routerpassword.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class WiFiPasswordActivityTest extends ScreenTestBase {

    /**
     * Expected rows in adapter order; an empty field leaves nothing between bars, as in Linksys
     * with no username and Belkin with neither field.
     */
    private static final List<String> ALL = List.of(
            "TP-Link|TL-WR841N|admin|admin", "Netgear|R6400|admin|password", "Linksys|WRT54G||admin",
            "D-Link|DIR-615|admin|", "ASUS|RT-AC68U|admin|admin", "Belkin|F7D1301||",
            "ZyXEL|NBG6515|admin|1234", "Tenda|192.168.0.1|admin|admin", "Ubiquiti|192.168.1.1|ubnt|ubnt",
            "Arris|192.168.0.1|admin|password");

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Uses view type 0 for every position, so one row layout is assumed.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(text(holder, R.id.tv_brand) + "|" + text(holder, R.id.tv_type) + "|"
                    + text(holder, R.id.tv_username) + "|" + text(holder, R.id.tv_password));
        }
        return rows;
    }

    @Test
    public void listsEveryDefaultLoginAndTheSearchNarrowsItByBrand() {
        MainActivity main = start(MainActivity.class);
        main.onPasswordClick(null);
        WiFiPasswordActivity passwords = follow(WiFiPasswordActivity.class);
        RecyclerView list = passwords.findViewById(R.id.rlv_password);
        assertEquals(ALL, rows(list));

        SearchView search = passwords.findViewById(R.id.sv_password);
        // "LINK" keeps TP-Link, Linksys and D-Link, rows 0, 2 and 3, so the match ignores case and
        // may fall anywhere in the brand. Passing false only types the query without submitting
        // it.
        search.setQuery("LINK", false);
        assertEquals(List.of(ALL.get(0), ALL.get(2), ALL.get(3)), rows(list));

        // Clearing the query must bring back the full list in its original order.
        search.setQuery("", false);
        assertEquals(ALL, rows(list));
    }
}
