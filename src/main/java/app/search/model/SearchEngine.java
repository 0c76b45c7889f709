/*
 * Describes a search engine by URL, title, icon resource name and tile color. When no icon name is
 * given, the constructor resolves one for four known home page URLs, matched exactly including the
 * trailing slash. Any other URL keeps a null icon name and gets a random opaque color instead.
 * Engines that have an icon keep the fixed light grey.
 */
package app.search.model;

import android.content.res.Resources;
import android.graphics.Color;

import com.seldemex.calculator_lock.App;
import com.seldemex.calculator_lock.R;

import java.io.Serializable;
import java.util.Random;

public class SearchEngine implements Serializable {
    public int color;
    public String title;
    public String iconName;
    public String url;

    public SearchEngine(String url, String title, String iconName) {
        this.url = url;
        this.iconName = iconName;
        this.title = title;
        this.color = Color.parseColor("#F2F2F2");
        if (iconName == null){
            if("https://www.google.com/".equals(url)){
                // getResourceName stores the full package:type/entry name, not the numeric
                // resource id.
                this.iconName = App.getInstance().getResources().getResourceName(R.drawable.ic_dark_browser_google);
            }else if("https://duckduckgo.com/".equals(url)){
                this.iconName = App.getInstance().getResources().getResourceName(R.drawable.logo_duckduck);
            }else if("https://www.searchencrypt.com/".equals(url)){
                this.iconName = App.getInstance().getResources().getResourceName(R.drawable.logo_search_encrypt);
            }else if("https://www.qwant.com/".equals(url)){
                this.iconName = App.getInstance().getResources().getResourceName(R.drawable.logo_qwant);
            }else{
                // Unknown engines without an icon get a random color
                Random rnd = new Random();
                // Alpha is fixed at 255 and each channel falls in 0 to 255, since nextInt(256)
                // excludes 256; a new color is drawn for each such instance.
                this.color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
            }
        }
    }
}
