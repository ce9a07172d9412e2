/*
 * Serializable launch-info response holding the splash image and its jump link, the API list, the
 * two values the presenter turns into PARAM_KEY, and a nested Topic whose navigation strings and
 * flag the presenter copies into SpHelper. Only getJumpUrl and Topic.getIsBlack do more than pass
 * a field through: the first turns null or empty into "", and the second turns an int flag into a
 * boolean.
 */
package com.lorromex.aijiyuan._activity._launcher;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class LauncherConfig implements Serializable {
    /**
     * imgUrl : 启动页地址
     * jumpUrl : 跳转链接
     */

    private List<String> apiList;
    /**
     * Used only together with code: the presenter derives PARAM_KEY only when both are non-empty.
     */
    private String cloudAppKey;
    private String code;
    /**
     * The activity caches this under launcherImg, and an empty or null value clears that cache.
     */
    private String imgUrl;
    private String jumpUrl;
    /**
     * May be null, in which case the presenter blanks every stored navigation value.
     */
    private Topic topic;
    private int xieyiCode;

    public int getXieyiCode() {
        return xieyiCode;
    }

    public void setXieyiCode(int xieyiCode) {
        this.xieyiCode = xieyiCode;
    }

    public List<String> getApiList() {
        return apiList;
    }

    public void setApiList(List<String> apiList) {
        this.apiList = apiList;
    }

    public String getCloudAppKey() {
        return cloudAppKey;
    }

    public void setCloudAppKey(String cloudAppKey) {
        this.cloudAppKey = cloudAppKey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Never returns null: null and "" both come back as "", so callers can call isEmpty directly.
     */
    public String getJumpUrl() {
        if (TextUtils.isEmpty(jumpUrl)) {
            return "";
        }
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public Topic getTopic() {
        return topic;
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    /**
     * Navigation values that the presenter stores one for one under SpHelper keys of the same
     * names, except isBlack, which is stored as GRAY_MODULE.
     */
    public static class Topic implements Serializable {
        private String topLeft;
        private String topNav;
        private String bottom1;
        private String bottom2;
        private String bottom3;
        private String bottom4;
        private String bottom5;
        private String bottom1_check;
        private String bottom2_check;
        private String bottom3_check;
        private String bottom4_check;
        private String bottom5_check;
        /**
         * Kept as an int while the getter returns a boolean, so setIsBlack and getIsBlack do not
         * share a type.
         */
        private int isBlack;

        public String getTopLeft() {
            return topLeft;
        }

        public void setTopLeft(String topLeft) {
            this.topLeft = topLeft;
        }

        public String getTopNav() {
            return topNav;
        }

        public void setTopNav(String topNav) {
            this.topNav = topNav;
        }

        public String getBottom1() {
            return bottom1;
        }

        public void setBottom1(String bottom1) {
            this.bottom1 = bottom1;
        }

        public String getBottom2() {
            return bottom2;
        }

        public void setBottom2(String bottom2) {
            this.bottom2 = bottom2;
        }

        public String getBottom3() {
            return bottom3;
        }

        public void setBottom3(String bottom3) {
            this.bottom3 = bottom3;
        }

        public String getBottom4() {
            return bottom4;
        }

        public void setBottom4(String bottom4) {
            this.bottom4 = bottom4;
        }

        public String getBottom5() {
            return bottom5;
        }

        public void setBottom5(String bottom5) {
            this.bottom5 = bottom5;
        }

        public String getBottom1_check() {
            return bottom1_check;
        }

        public void setBottom1_check(String bottom1_check) {
            this.bottom1_check = bottom1_check;
        }

        public String getBottom2_check() {
            return bottom2_check;
        }

        public void setBottom2_check(String bottom2_check) {
            this.bottom2_check = bottom2_check;
        }

        public String getBottom3_check() {
            return bottom3_check;
        }

        public void setBottom3_check(String bottom3_check) {
            this.bottom3_check = bottom3_check;
        }

        public String getBottom4_check() {
            return bottom4_check;
        }

        public void setBottom4_check(String bottom4_check) {
            this.bottom4_check = bottom4_check;
        }

        public String getBottom5_check() {
            return bottom5_check;
        }

        public void setBottom5_check(String bottom5_check) {
            this.bottom5_check = bottom5_check;
        }

        public void setIsBlack(int isBlack) {
            this.isBlack = isBlack;
        }

        /**
         * Only 1 yields true. Any other number, including 0 (the default for an unset field),
         * yields false.
         */
        public boolean getIsBlack() {
            return 1 == isBlack;
        }
    }
}
