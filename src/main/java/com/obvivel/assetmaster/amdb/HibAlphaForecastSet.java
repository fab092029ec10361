/*
 * Maps a read-only alpha forecast set, keyed by id and carrying an owner, together with its alpha
 * forecast versions, and converts it into an AlphaForecastSet. The versions are the inverse side
 * of a relation owned by a forecastSet property on AlphaForecastVersion, and the effDate filter
 * narrows them when a session enables it. convert maps the set key to the forecast name and
 * converts each version with the given enterprise ids.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.AlphaForecast;
import com.obvivel.assetmaster.domain.AlphaForecastSet;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;

@Immutable
@Entity
@Table(name="alpha_forecast_set")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
public class HibAlphaForecastSet implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;
	private String setId;
	private String owner;
	/**
	 * Starts as an empty set, so calling convert on a newly built instance gives a forecast set
	 * with no forecasts.
	 */
	private Set<AlphaForecastVersion> alphaForecasts = new HashSet<AlphaForecastVersion>();
	
	@Id 
	@Basic(optional=false)
	@Column(name="id", length=25) 
	public String getSetId() {
		return setId;
	}
	public void setSetId(String setId) {
		this.setId = setId;
	}
	
	@OneToMany(mappedBy="forecastSet")
	@Filter(name="effDate")
	public Set<AlphaForecastVersion> getAlphaForecasts() {
		return alphaForecasts;
	}
	public void setAlphaForecasts(Set<AlphaForecastVersion> alphaForecasts) {
		this.alphaForecasts = alphaForecasts;
	}
	
	/**
	 * Required owner, stored in the owner_x column with at most 25 characters.
	 */
	@Basic(optional=false) 
	@Column(name="owner_x", length=25)
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
	
	@Override
	public AlphaForecastSet convert(String enterpriseId, String defaultEnterpriseId) {
		AlphaForecastSet afSet = new AlphaForecastSet();
		// The set key becomes the forecast name; the owner is copied unchanged.
		afSet.setForecastName(setId);
		afSet.setOwner(owner);
		
		Set<AlphaForecastVersion> alphaForecastVersions = getAlphaForecasts();
		if (alphaForecastVersions.isEmpty())
			afSet.setAlphaForecasts(Collections.<AlphaForecast>emptySet());
		
		Set<AlphaForecast> alphas = new HashSet<AlphaForecast>();
		afSet.setAlphaForecasts(alphas);
		// Each version becomes one AlphaForecast, built with the same enterprise ids the caller
		// passed in.
		for (AlphaForecastVersion alphaForecastVersion : alphaForecastVersions)
			alphas.add(alphaForecastVersion.convert(enterpriseId, defaultEnterpriseId));
		
		return afSet;
	}
}
