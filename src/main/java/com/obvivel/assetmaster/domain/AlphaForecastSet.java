/*
 * Groups alpha forecast rows under an owner and a forecast name. The set of rows is held by
 * reference, so changes made to it after setAlphaForecasts show through getAlphaForecasts.
 */
package com.obvivel.assetmaster.domain;

import java.io.Serializable;
import java.util.Set;

public class AlphaForecastSet implements Serializable {
	private static final long serialVersionUID = 1304431L;

	private Set<AlphaForecast> alphaForecasts;
	private String owner;
	private String forecastName;

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public Set<AlphaForecast> getAlphaForecasts() {
		return alphaForecasts;
	}

	public void setAlphaForecasts(Set<AlphaForecast> alphaForecasts) {
		this.alphaForecasts = alphaForecasts;
	}

	public String getForecastName() {
		return forecastName;
	}

	public void setForecastName(String forecastName) {
		this.forecastName = forecastName;
	}
}
