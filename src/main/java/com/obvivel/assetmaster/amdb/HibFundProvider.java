package com.obvivel.assetmaster.amdb;

import com.obvivel.assetmaster.domain.FundProvider;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Immutable;

/**
 * Hibernate mapped object for FundProvider asset type. This is a container for data values that we want to be persisted
 * to the dataStore. This object is only used by the Hibernate layer, and should not be visible in the public API.
 */
@Immutable
@Entity
@Table(name = "fund_provider")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class HibFundProvider implements IConvertible, Serializable {
    private static final long serialVersionUID = 1304431L;
    private String providerId;
    private String name;

    /**
     * The key is the "provider" column, up to 25 characters. convert hands it to the client object
     * through setResearchId.
     */
    @Id
    @Basic(optional = false)
    @Column(name = "provider", length = 25)
    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String researchId) {
        this.providerId = researchId;
    }

    @Basic(optional = false)
    @Column(name = "name", length = 255)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Convert HibFundProvider to the client FundProvider object, which can be used by clients.
     */
    @Override
    public FundProvider convert(String enterpriseId, String defaultEnterpriseId) {
        // Only the name and the id are copied. enterpriseId and defaultEnterpriseId play no part
        // for this type.
        FundProvider fp = new FundProvider();
        fp.setName(name);
        fp.setResearchId(providerId);
        return fp;
    }

}
