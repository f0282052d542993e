/*
 * Holds one GPUImage filter and sets its strength from a 0 to 100 slider value through a linear
 * mapping. Filters of any type other than the four handled ones are ignored.
 */
package com.meldenia.bigphotoeffect.Photoblender;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

class FilterAdjuster {
	final GPUImageFilter filter;

	FilterAdjuster(GPUImageFilter filter) {
		this.filter = filter;
	}

	/**
	 * Maps 0..100 onto the value range of the held filter; 50 leaves the picture unchanged.
	 */
	void adjust(int percent) {
		// Contrast and saturation run from 0 to 2 with 1 at the midpoint; brightness runs from −1
		// to 1 and sharpness from −4 to 4, both 0 at the midpoint.
		if (this.filter instanceof GPUImageContrastFilter) {
			((GPUImageContrastFilter) this.filter).setContrast(range(percent, 0f, 2f));
		} else if (this.filter instanceof GPUImageBrightnessFilter) {
			((GPUImageBrightnessFilter) this.filter).setBrightness(range(percent, -1f, 1f));
		} else if (this.filter instanceof GPUImageSaturationFilter) {
			((GPUImageSaturationFilter) this.filter).setSaturation(range(percent, 0f, 2f));
		} else if (this.filter instanceof GPUImageSharpenFilter) {
			((GPUImageSharpenFilter) this.filter).setSharpness(range(percent, -4f, 4f));
		}
	}

	private static float range(int percent, float start, float end) {
		// Linear map: brightness at 25 gives 2 × 0.25 − 1 = −0.5, and sharpness at 75 gives 8 ×
		// 0.75 − 4 = 2.
		return (end - start) * percent / 100f + start;
	}
}
