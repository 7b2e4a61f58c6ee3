/*
 * Paints a view's background from a color string, accepting a fixed set of lowercase color names
 * and hex codes of three, six or eight digits. setViewColor checks the string against the static
 * colors list and colorPattern, expands short hex through expandShortHex, and hands the result to
 * Color.parseColor. Both lookup tables are public static and shared by every caller.
 */
package com.evrotia.connect.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class ColorMap {
    public static List<String> colors;
    /**
     * Anchored by matches(), so the whole string must be '#' plus 3, 6 or 8 lowercase hex digits;
     * callers lowercase the string before testing it.
     */
    public static Pattern colorPattern = Pattern.compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})");

    static {
        colors = new ArrayList<>();
        colors.addAll(Arrays.asList("red", "blue", "green","black","white","gray","cyan","magenta","yellow","lightgray","darkgray"));
    }
    public static boolean isHashColor(String color){
        return colorPattern.matcher(color).matches();
    }

    /**
     * Doubles each digit of a four-character '#rgb' string, so '#abc' becomes '#aabbcc'; any other
     * string comes back unchanged, which lets six- and eight-digit codes and color names pass
     * through.
     */
    private static String expandShortHex(String color) {
        if (color.length() != 4 || color.charAt(0) != '#')
            return color;
        StringBuilder sb = new StringBuilder("#");
        for (int i = 1; i < 4; i++)
            sb.append(color.charAt(i)).append(color.charAt(i));
        return sb.toString();
    }

    /**
     * A null color hides the view. Otherwise the view is shown, and a TextView also shows the
     * color string as its text, black until a valid background turns it white.
     */
    public static void setViewColor(Context ctx,View view ,String color){
        if(color != null) {
            if(view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setText(color);
                tv.setTextColor(ctx.getColor(android.R.color.black));
            }
            view.setVisibility(View.VISIBLE);
            try {
                if(color.toLowerCase().equals("grey"))
                    color = "gray";
                // The name or hex check ignores case, but Color.parseColor gets the trimmed
                // original, with three-digit hex expanded to six digits. A rejected string ends in
                // the catch with a transparent background and a toast.
                if ((colors.contains(color.toLowerCase()) || ColorMap.isHashColor(color.toLowerCase()))) {
                    view.setBackgroundColor(Color.parseColor(expandShortHex(color.trim())));
                    if(view instanceof TextView){
                        TextView tv = (TextView)view;
                        tv.setTextColor(ctx.getColor(android.R.color.white));
                    }
                }
                else{
                    view.setBackgroundColor(ctx.getColor(android.R.color.transparent));
                }
            } catch (IllegalArgumentException e) {
                view.setBackgroundColor(ctx.getColor(android.R.color.transparent));
                Toast.makeText(ctx,e.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }else
            view.setVisibility(View.GONE);
    }
}
