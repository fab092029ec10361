/*
 * Maps a read-only investment_universe row that ties an asset to a universe id and a type. It is
 * versioned through VersionedTable and narrowed by the effDate filter. The universe id and the
 * asset together form the natural id, and each has its own index for lookups from either side.
 * convert turns the row into an InvestmentUniverseAsset.
 */
package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.InvestmentUniverseAsset;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NaturalId;

/** Investment universe versioned persistence object. */
@Immutable
@Entity
@Table(name="investment_universe")
@Cache(usage=CacheConcurrencyStrategy.READ_ONLY)
@Filter(name="effDate")
public class InvestmentUniverseVersion extends VersionedTable
implements IConvertible, Serializable {
	private static final long serialVersionUID = 1304431L;
	
	private HibAsset asset;
	private String universeId;
	private String type;
	
	@NaturalId
	@Basic(optional=false) @Column(name="universe_id", length=25) @Index(name="ixiu_universe")
	public String getUniverseId() { return universeId; }

	public void setUniverseId(String universeId) { this.universeId = universeId; }

	@Index(name="ixiu_asset")
	@NaturalId
	@ManyToOne(optional=false, fetch=FetchType.LAZY)
	public HibAsset getAsset() { return asset; }
	public void setAsset(HibAsset asset) { this.asset = asset; }

	@Basic(optional=false) @Column(name="type_x", length=25)
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }

	@Override
	public InvestmentUniverseAsset convert(String enterpriseId, String defaultEnterpriseId) {
		// The asset is converted with the same enterprise ids; because the asset association is
		// lazy, this call loads it and needs an open session.
		InvestmentUniverseAsset iuAsset = new InvestmentUniverseAsset();
		iuAsset.setAsset(getAsset().convert(enterpriseId, defaultEnterpriseId));
		iuAsset.setInvestmentUniverseId(getUniverseId());
		// The type column is exposed on the domain side as the rule.
		iuAsset.setRule(getType());
		return iuAsset;
	}
}
