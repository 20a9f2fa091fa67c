package com.velronex.ryom.multibrowser;

import android.net.Uri;

//URLバーに入力されたURLを正規化する

public class URL_convert {

    String url;
    String converted_url;

    public String url_convert(String url) {

        if (url != null) {

            this.url = url;

            //ドメインっぽいものを含んでいて、スペースを含んでいない
            if (this.url.contains(".") && !this.url.contains(" ")) {
                if (this.url.startsWith("https://")) {
                    //体裁が整っているURLにはそのまま
                    this.converted_url = this.url;
                } else if (this.url.startsWith("http://")) {
                    //結果は使われず、http://のURLもそのまま
                    this.url.substring(7);
                    this.converted_url = this.url;
                } else {
                    //ついてないものはhttpをつける
                    this.converted_url = "http://" + this.url;
                }
            } else {
                //URLでないものは検索する
                this.converted_url = "https://www.google.co.jp/search?q=" + Uri.encode(this.url, " ");
            }


        } else {
            //nullが来た場合
            this.converted_url = "https://www.google.co.jp";
        }
        return converted_url;
    }
}
