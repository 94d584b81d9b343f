// Stand-in for the MagicBox debug-tool library (cn.telviza.magicbox, not served): the called member only. It
// lists the tool names it is given; choosing one returns result 100 + its index (the first tool: 100).
package cn.telviza.magicbox.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MagicBoxActivity extends Activity {

    private static final String EXTRA_TOOLS = "tools";

    public static void startActivityWithResult(Context context, int requestCode, String[] tools) {
        Intent intent = new Intent(context, MagicBoxActivity.class).putExtra(EXTRA_TOOLS, tools);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] tools = getIntent().getStringArrayExtra(EXTRA_TOOLS);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, tools == null ? new String[0] : tools));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(100 + position);
            finish();
        });
        setContentView(list);
    }
}
