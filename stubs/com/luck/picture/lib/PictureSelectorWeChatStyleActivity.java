// Stand-in for PictureSelector v2's WeChat-style picker screen (same flow as PictureSelectorActivity).
package com.luck.picture.lib;

public class PictureSelectorWeChatStyleActivity extends PictureSelectorActivity {
}
