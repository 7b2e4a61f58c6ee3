// Stand-in for com.bumptech.glide.request.transition.Transition (Glide): the animation a target may run when its resource arrives; this stand-in runs none and hands null.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
