// Stand-in for the smarteist image slider: the library is not served here.
package com.smarteist.autoimageslider;

public enum SliderAnimations { SIMPLETRANSFORMATION }
