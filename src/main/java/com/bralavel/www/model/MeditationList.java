package com.bralavel.www.model;

/**
 * description：冥想音频
 */
public class MeditationList {

    public int id;
    public String title;
    public String imagePath;
    public String playUrl;
    /**
     * 1 opens the player when tapped.
     */
    public int isVisible;
}
