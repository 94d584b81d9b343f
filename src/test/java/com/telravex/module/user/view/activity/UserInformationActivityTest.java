package com.telravex.module.user.view.activity;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.JsonObject;
import com.telravex.host.AppProcess;
import com.telravex.host.ReplacementServer;
import com.telravex.module.user.R;
import com.telravex.module.user.net.response.UserInfoResponse;
import com.telravex.module.user.repository.UserRepository;
import com.telravex.module.user.viewmodel.UserAuthViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.telravex.module.user.view.activity.LoginActivityTest.await;
import static com.telravex.module.user.view.activity.LoginActivityTest.click;
import static com.telravex.module.user.view.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Personal information (address) and real-name authentication against the store's user. */
@RunWith(RobolectricTestRunner.class)
public class UserInformationActivityTest {

    private ReplacementServer server;
    private JsonObject user;

    @Before
    public void startServer() throws Exception {
        SPUtils.getInstance().clear(true);
        server = new ReplacementServer();
        System.setProperty("dev.server.url", server.start());
        AppProcess.attach();
        user = AccountSafeActivityTest.signIn(server, 0, "tcjkAPP-Cdyh20221028");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void profileShowsTheMaskedPhoneAndSavesThePickedAddress() throws Exception {
        UserInformationActivity activity = Robolectric.buildActivity(UserInformationActivity.class).setup().get();
        TextView phone = activity.findViewById(R.id.tvBindPhone);
        await(() -> "138****0001".equals(phone.getText().toString()));
        assertEquals("未认证", ((TextView) activity.findViewById(R.id.tvAuthInfo)).getText().toString());
        assertFalse(activity.findViewById(R.id.tvAuthInfo).isSelected());

        ProvinceEntity province = new ProvinceEntity();
        province.setName("浙江省");
        CityEntity city = new CityEntity();
        city.setName("杭州市");
        CountyEntity county = new CountyEntity();
        county.setName("西湖区");
        activity.onAddressPicked(province, city, county);
        await(() -> "保存成功".equals(com.telravex.module.user.view.activity.LoginActivityTest.toast()));
        assertEquals("浙江省杭州市西湖区", user.get("postalAddress").getAsString());
    }

}
