// Stand-in for the project's customised Tencent TUIChat (not served): the holder of the patient
// information card, whose picture list PatientInfoImageAdapter fills. Only the type and its properties are
// used (by PatientInfoImageAdapter); its card layout was not in the checkout, so it shows no content of its own.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

public class PatientInfoCardMessageHolder extends MessageBaseHolder {

    public PatientInfoCardMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }
}
