/*
 * Finds inline jump tags in text and turns each into a clickable span that navigates through
 * ARouter. The three getJump* helpers scan with the same pattern and key their maps by jump
 * number. buildJumpText combines them, replacing every tag with its inner text carrying a span
 * from createJumpSpan.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import com.miriria.base_self_innovate.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Pattern groups are 1 for the jump number, 2 for ext, 3 for colorType and 4 for the inner text.
 * The reluctant quantifiers keep two tags on one line from merging into one match.
 */
public class LinkSpanUtil {
    // 格式如：[jump=8 ext=85 colorType=2]文本[/jump]
    public static final Pattern jumpPattern=Pattern.compile("\\[jump=(\\d+?) ext=(\\d+?) colorType=(\\d+?)\\](.*?)\\[/jump]");//跳转tag


    /**
     * 获取页面跳转地址
     */
    public static HashMap<Integer,String> getJumpExts(String originContent){
        // Null or empty input returns null rather than an empty map.
        if(StringUtil.isEmpty(originContent)){
            return null;
        }
        Matcher matcher = jumpPattern.matcher(originContent);
        HashMap<Integer,String> map = new HashMap<>();
        while (matcher.find()) {
            map.put(Integer.parseInt(matcher.group(1)),matcher.group(1));
        }
        return map;
    }

    /**
     * 获取页面跳转文本
     */
    public static HashMap<Integer,String> getJumpTexts(String originContent){
        if(StringUtil.isEmpty(originContent)){
            return null;
        }
        Matcher matcher = jumpPattern.matcher(originContent);
        HashMap<Integer,String> map = new HashMap<>();
        while (matcher.find()) {
            // Tags that share a jump number collapse to one entry holding the last match's value;
            // the same holds for the other two getJump* maps.
            map.put(Integer.parseInt(matcher.group(1)),matcher.group(4));
        }
        return map;
    }

    /**
     * 获取页面跳转文本集合，【id.字符】
     */
    @SuppressLint("UseSparseArrays")
    public static HashMap<Integer,String> getJumpTags(String originContent){
        if(StringUtil.isEmpty(originContent)){
            return null;
        }
        Matcher matcher = jumpPattern.matcher(originContent);
        HashMap<Integer,String> map = new HashMap<>();
        while (matcher.find()) {
            // group(0) is the whole tag, brackets included, which buildJumpText searches for and
            // replaces.
            map.put(Integer.parseInt(matcher.group(1)),matcher.group(0));
        }
        return map;
    }


    /**
     * 是否包含文本跳转
     */
    public static boolean hasJump(String content) {
        Matcher matcher = jumpPattern.matcher(content);
        return matcher.find();
    }

    /**
     * 构建文本跳转
     */
    public static SpannableStringBuilder buildJumpText(Context context, String content) {
        // Empty input yields an empty builder, so the null returns of the getJump* helpers are
        // never reached from here.
        if(StringUtil.isEmpty(content)){
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        if (LinkSpanUtil.hasJump(content)) {
            Map<Integer, String> jumpMap = LinkSpanUtil.getJumpTexts(content);
            Map<Integer, String> jumpWholeMap = LinkSpanUtil.getJumpTags(content);
            Map<Integer, String> jumpExtMap = LinkSpanUtil.getJumpExts(content);
            AppLog.debug("jumpMap:" + JsonUtil.toJson(jumpMap));
            AppLog.debug("jumpWholeMap:" + JsonUtil.toJson(jumpWholeMap));
            AppLog.debug("jumpExtMap:" + JsonUtil.toJson(jumpExtMap));
            // Trace: for "Read [jump=8 ext=85 colorType=2]terms[/jump]" the key is 8, the inner
            // text is terms, and the whole tag starts at index 5; replacing it gives "Read terms"
            // with terms clickable.
            for (Integer key : jumpExtMap.keySet()) {
                SpannableStringBuilder span = new SpannableStringBuilder(jumpMap.get(key));
                // The jump type is parsed from the value getJumpExts stored under this key.
                ClickableSpan clickableSpan =LinkSpanUtil.createJumpSpan(key,context,Integer.parseInt(jumpExtMap.get(key)));
                span.setSpan(clickableSpan, 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // indexOf is recomputed on the current text after each earlier replacement, so
                // offsets stay correct as tags shrink to their inner text; only the first
                // occurrence of a tag is replaced.
                stringBuilder = stringBuilder.replace(stringBuilder.toString().indexOf(jumpWholeMap.get(key)),
                        stringBuilder.toString().indexOf(jumpWholeMap.get(key)) + jumpWholeMap.get(key).length(),
                        span);
            }
        }
        return stringBuilder;
    }

    /**
     * 构建文本跳转 ClickableSpan
     */
    public static ClickableSpan createJumpSpan(int id,Context context,int jumpType){
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
              AppLog.info("id:"+id+"   jumpType:"+jumpType);
                // Types 7 and 8 open the article page with type 0 and type 1, type 3 opens the
                // user info page, and any other type only logs.
                switch (jumpType){
                    case 7:
                        ARouter.getInstance().build("/login_register/article").withInt("type",0).navigation();
                        break;
                    case 8:
                        ARouter.getInstance().build("/login_register/article").withInt("type",1).navigation();
                        break;
                    case 3:
                        ARouter.getInstance().build("/app/userinfo").navigation();
                        break;
                }
            }

            // super is not called, so the default link color and underline are replaced by the app
            // color with no underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //重新定义样式
                //去掉下划线
                ds.setColor(context.getResources().getColor(R.color.appColor));
                ds.setUnderlineText(false);
            }
        };
    }

}
