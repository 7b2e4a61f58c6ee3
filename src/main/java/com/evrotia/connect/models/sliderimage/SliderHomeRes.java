package com.evrotia.connect.models.sliderimage;

import com.evrotia.connect.models.StandardRes;

/**
 * Reply of getSliderHome.
 */
public class SliderHomeRes extends StandardRes {
}
