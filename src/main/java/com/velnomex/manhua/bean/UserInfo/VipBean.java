/*
 * Carries VIP page data: the user, the current level with what is needed for the next one, and a
 * list of SVIP tiers. Getters turn private fields into display text: the next level as an "SVIP "
 * label, the required amount as USD with two decimals when English is active or otherwise as IDR,
 * and discounts with two decimals.
 */
package com.velnomex.manhua.bean.UserInfo;

import com.cyririx.lib.base.BaseBean;
import com.cyririx.lib.bean.UserInfo;
import com.cyririx.lib.utils.Language;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

//vip等级页面
public class VipBean extends BaseBean implements Serializable {
    public DataBean data;

    public class DataBean {
        public UserInfo user;
        public VipInfo level;
        public List<SVipInfo> svip;


        public class VipInfo {
            public UserInfo user;
            public int user_level;//用户当前vip等级

            public String getNextLevel() {
                return "SVIP " + next_level;
            }

            private int next_level;
            private double need_money;//美元金额
            private  int need_money_ini;// 印尼盾
            public String getNeedMoney() {
                if (Language.get().英语()) return "USD " + String.format("%.2f", need_money);
                else {
                    // The pattern ,##0 groups thousands with no decimals, so 150000 becomes "IDR
                    // 150,000" where the default locale groups with commas.
                    DecimalFormat df = new DecimalFormat();
                    String style = ",##0";
                    df.applyPattern(style);
                    return "IDR " + df.format(need_money_ini);
                }
            }

        }

        public class SVipInfo {
            public int level;//svip等级
            public int money;
            public int send;
            private double discount;
            private String des;

            public String getDiscount() {
                return String.format("%.2f", discount);
            }

            // 将 "|" 替换为换行
            public String getDes() {
                // Also stores the replaced text back into des, so "a|b" becomes "a\nb" and later
                // calls return the same text.
                return des = des.replace("|", "\n");
            }
        }
    }
}
