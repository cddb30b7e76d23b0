/*
 * Dialog assembled by a Builder that shows a title, an HTML body and a media clip with a play
 * button and a horizontal progress bar. create inflates the layout, wires the views and returns
 * the dialog. Play taps create the MediaPlayer lazily, then toggle between pause and resume. A
 * Handler runnable copies the playback position into the bar every 100 ms until it equals
 * course_time, which is also the bar's maximum. The setters must run before create, because create
 * reads name, content and course_time once; videoFile is read on the first play tap.
 */
package com.caldevo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.caldevo.R;

public class IntroduceDialog2 extends Dialog {
    public IntroduceDialog2(Context context, int themeResId) {
        // themeResId is the style that Builder.create passes in.
        super(context, themeResId);
    }

    /**
     * 帮助类
     */
    public static class Builder {
        private Context mContext;
        private String message;
        private boolean isShowMessage = true;
        /**
         * Both cancel flags default to false, so unless they are changed the user can close the
         * dialog only with iv_close; create applies them.
         */
        private boolean isCancelable = false;
        private boolean isCancelOutside = false;
        private ImageView ivPlay, ivClose;
        private RoundCornerProgressBar progressHor;
        public String name;
        public String content;
        public String videoFile;
        public int course_time;
        /**
         * player is null until the first play tap and again after the clip ends in updateThread;
         * the play handler uses null to decide whether to build a new one.
         */
        MediaPlayer player;
        public Builder(Context context) {
            this.mContext = context;
        }
        /**
         * The handler is bound to the looper of the thread that constructs the Builder, and
         * updateThread changes views, so that thread must be the UI thread.
         */
        Handler handler = new Handler();
        Runnable updateThread = new Runnable() {
            @Override
            public void run() {
                //获得歌曲现在播放位置并设置成播放进度条的值

                progressHor.setProgress(player.getCurrentPosition());
                // The end is detected by exact equality of the position in milliseconds with
                // course_time; e.g. with course_time 30000, polling stops only when the position
                // reads exactly 30000.
                if (player.getCurrentPosition()==course_time){
                    ivPlay.setImageResource(R.drawable.ic_play);
                    player.stop();
                    player.release();
                    player=null;
                    // The player is released and set to null, and no repost follows, so the next
                    // tap builds a fresh player from videoFile.
                    handler.removeCallbacks(updateThread);
                    return;
                }
                //每次延迟100毫秒再启动线程
                handler.postDelayed(updateThread, 100);
            }
        };

        /**
         * 设置提示信息
         *
         * @param message 提示信息
         * @return Builder
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 设置是否显示提示信息
         *
         * @param isShowMessage true or false 默认为true
         * @return Builder
         */
        public Builder setShowMessage(boolean isShowMessage) {
            this.isShowMessage = isShowMessage;
            return this;
        }

        /**
         * 设置是否可以按返回键取消
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * 设置是否可以取消
         */
        public Builder setCancelOutside(boolean isCancelOutside) {
            this.isCancelOutside = isCancelOutside;
            return this;
        }
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setVideoFile(String videoFile) {
            this.videoFile = videoFile;
            return this;
        }
        public Builder setCourseTime(int course_time) {
            this.course_time = course_time;
            return this;
        }

        /**
         * Builds the dialog from whatever the setters stored; call it after they are done.
         */
        public IntroduceDialog2 create() {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.dialog_introduce, null);
            final IntroduceDialog2 dialog = new IntroduceDialog2(mContext, R.style.MyDialogStyle);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(name);
            ivPlay = view.findViewById(R.id.iv_play);
            progressHor = view.findViewById(R.id.progress_hor);
            WebView wvContent = view.findViewById(R.id.wv_content);
            ivClose = view.findViewById(R.id.iv_close);
            // A null base URL means content is rendered as literal HTML text rather than fetched.
            wvContent.loadDataWithBaseURL(null,content,"text/html","UTF-8",null);
            // The bar's maximum equals course_time, so positions in milliseconds fill it exactly
            // at the end point that updateThread checks.
            progressHor.setMax(course_time);
            ivPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The player is created lazily from videoFile on the first tap or after it was
                    // released. create hands it back prepared, or null when the clip can't be
                    // opened; either way this tap has nothing left to toggle.
                    if (player==null){
                        try {
                            Uri parse = Uri.parse(videoFile);
                            player = MediaPlayer.create(mContext,parse);
                            player.start();
                            ivPlay.setImageResource(R.drawable.ic_pause);
                            //开始线程更新进度条
                            handler.post(updateThread);
                        }catch (Exception e){

                        }
                        // Returning here stops the toggle below from pausing the player that was
                        // just started.
                        return;
                    }
                    // Pausing removes the polling so the bar freezes; resuming posts it again.
                    if (player.isPlaying()){
                        player.pause();
                        ivPlay.setImageResource( R.drawable.ic_play);
                        handler.removeCallbacks(updateThread);
                    }else {
                        ivPlay.setImageResource(R.drawable.ic_pause);
                        player.start();
                        //开始线程更新进度条
                        handler.post(updateThread);
                    }
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Close only pauses and keeps the player, so its position is kept; the polling
                    // is stopped and the icon is reset to match.
                    if (player!=null){
                        player.pause();
                    }
                    ivPlay.setImageResource(R.drawable.ic_play);
                    handler.removeCallbacks(updateThread);
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            // Both flags come from the Builder and default to false.
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelOutside);
            return dialog;
        }
    }
}
