/*
 * Maps one issuer row, keyed by an int id, and builds a client AssetIssuer from four lazily
 * loaded, effDate-filtered sets of version entities. convert needs exactly one name version and
 * exactly one properties version. It also needs at least one factor exposure and at least one
 * specific effect. Any other shape throws DataNotFoundException, so the sets must already hold
 * only the intended versions when convert runs.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.AssetIssuer;
import com.obvivel.assetmaster.domain.FineSpecificEffect;
import com.obvivel.assetmaster.domain.IssuerFactorExposure;
import com.solnotor.data.DataNotFoundException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;

/**
 * Hibernate mapped class. Do not expose this class to the clients. <br>
 * This is container for data values that we want to persist to the data-store.
 */
@Immutable
@Entity
@Table(name = "issuer")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibIssuer implements IConvertible, Serializable {
	private static final long serialVersionUID = 1303150L;
	private int id;
	private Set<IssuerNameVersion> nameVersions;
	private Set<IssuerPropertiesVersion> propertiesVersions;
	private Set<FineSpecificEffectVersion> effectsVersions;
	private Set<IssuerFactorExposureVersion> exposuresVersions;

	@Id
	@Basic(optional = false)
	@Column(name = "id")
	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Lazy and filtered like the three sets below: its contents are the rows the session's effDate
	 * filter admitted when the set was first loaded.
	 */
	@OneToMany(mappedBy = "issuer", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<IssuerNameVersion> getNameVersions() {
		return this.nameVersions;
	}

	public void setNameVersions(Set<IssuerNameVersion> nameVersions) {
		this.nameVersions = nameVersions;
	}

	@OneToMany(mappedBy = "issuer", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<IssuerPropertiesVersion> getPropertiesVersions() {
		return this.propertiesVersions;
	}

	public void setPropertiesVersions(Set<IssuerPropertiesVersion> propertiesVersions) {
		this.propertiesVersions = propertiesVersions;
	}

	@OneToMany(mappedBy = "issuer", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<FineSpecificEffectVersion> getEffectsVersions() {
		return this.effectsVersions;
	}

	public void setEffectsVersions(Set<FineSpecificEffectVersion> effectsVersions) {
		this.effectsVersions = effectsVersions;
	}

	@OneToMany(mappedBy = "issuer", fetch = FetchType.LAZY)
	@Filter(name = "effDate")
	public Set<IssuerFactorExposureVersion> getExposuresVersions() {
		return this.exposuresVersions;
	}

	public void setExposuresVersions(Set<IssuerFactorExposureVersion> exposuresVersions) {
		this.exposuresVersions = exposuresVersions;
	}

	/**
	 * Convert HibIssuer to the client AssetIssuer object, which can be used by clients.
	 */
	@Override
	public AssetIssuer convert(String enterpriseId, String defaultEnterpriseId) {
		// The id is copied first. The remaining fields come from the version sets, checked in the
		// order below, so the first failing check decides which exception is thrown.
		AssetIssuer issuer = new AssetIssuer();
		issuer.setId(this.getId());

		Set<IssuerNameVersion> nversions = getNameVersions();
		// Exactly one name version is accepted. An empty set gives a message ending in size 0, and
		// two rows give size 2; otherwise the single row is taken from the iterator below.
		if (nversions.size() != 1) {
			throw new DataNotFoundException("DATA ERROR! Collection: IssuerNameVersion, Expected size: 1, Found size: "
					+ nversions.size());
		}
		// The name and every address field come from this one version row.
		IssuerNameVersion name = nversions.iterator().next();
		issuer.setName(name.getName());
		issuer.setCity(name.getCity());
		issuer.setCountry(name.getCountry());
		issuer.setCountrySubdivision(name.getCountrySubdivision());
		issuer.setPostalCode(name.getPostalCode());
		issuer.setStreetAddress(name.getStreetAddress());

		Set<IssuerPropertiesVersion> pversions = getPropertiesVersions();
		// The same exactly-one rule applies to properties. The single row is itself converted with
		// the same enterprise ids and stored as the simulation properties.
		if (pversions.size() != 1) {
			throw new DataNotFoundException("DATA ERROR! Did not find unique Issuer Properties. Collection size: "
					+ pversions.size());
		}
		IssuerPropertiesVersion props = pversions.iterator().next();
		issuer.setSimulationProperties(props.convert(enterpriseId, defaultEnterpriseId));

		Set<IssuerFactorExposureVersion> exposures = getExposuresVersions();
		// size() is never negative, so this test rejects only an empty set; any count of one or
		// more is accepted.
		if (exposures.size() <= 0) {
			throw new DataNotFoundException("DATA ERROR! Did not find factor exposures for issuer:" + getId());
		}
		List<IssuerFactorExposure> factorExposures = new ArrayList<IssuerFactorExposure>();
		// The list's order follows the set's iteration order, which a Set does not fix, so callers
		// should not rely on exposure order.
		issuer.setFactorExposures(factorExposures);
		for (IssuerFactorExposureVersion exposure : exposures) {
			factorExposures.add(exposure.convert(enterpriseId, defaultEnterpriseId));
		}

		Set<FineSpecificEffectVersion> effects = getEffectsVersions();
		// Specific effects follow the same rule: an empty set throws, and the message carries the
		// issuer id.
		if (effects.size() <= 0) {
			throw new DataNotFoundException("DATA ERROR! Did not find specific effects for issuer:" + getId());
		}
		List<FineSpecificEffect> specificEffects = new ArrayList<FineSpecificEffect>();
		issuer.setSpecificEffects(specificEffects);
		for (FineSpecificEffectVersion effect : effects) {
			specificEffects.add(effect.convert(enterpriseId, defaultEnterpriseId));
		}

		// The issuer is returned only when all four checks pass; on any failure the partly built
		// object is dropped with the exception.
		return issuer;
	}
}
