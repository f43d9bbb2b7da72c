package cn.weishequ.client2042837;

/** The web app's plugin, registered by name with PhoneGap's plugin manager; no page calls a member of it. */
public class PhoneGapZhuiPlugin {
}
