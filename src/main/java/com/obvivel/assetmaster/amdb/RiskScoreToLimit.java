/*
 * Maps risk_score_to_limit as a read-only, cached, effDate-filtered entity. Each row maps a score
 * on a named questionnaire to an integer upper limit. The natural key is the questionnaire plus
 * the score.
 */
package com.obvivel.assetmaster.amdb;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Immutable;
import org.hibernate.annotations.NaturalId;

@Immutable
@Entity
@Filter(name = "effDate")
@Table(name = "risk_score_to_limit")
@Cache(usage = CacheConcurrencyStrategy.READ_ONLY)
public class RiskScoreToLimit extends VersionedTable implements Serializable {
    private static final long serialVersionUID = -1848833383538580736L;
    private String questionnaire;
    private int score;
    private int upperLimit;

    @NaturalId
    @Basic(optional = false)
    @Column(name = "questionnaire", nullable = false, length = 25)
    public String getQuestionnaire() {
        return questionnaire;
    }

    public void setQuestionnaire(String questionnaire) {
        this.questionnaire = questionnaire;
    }

    /**
     * An int and non-null, so an unset score is 0 rather than null. Each questionnaire can list a
     * given score at most once.
     */
    @NaturalId
    @Basic(optional = false)
    @Column(name = "score", nullable = false)
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * The value looked up for a questionnaire and score pair. It is not part of the key.
     */
    @Basic(optional = false)
    @Column(name = "upper_limit", nullable = false)
    public int getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(int upperLimit) {
        this.upperLimit = upperLimit;
    }
}
