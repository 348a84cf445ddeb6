package net.daldevex.ISAFacilityManagement.item.documents;

import net.daldevex.ISAFacilityManagement.network.OpenCA017DossierPacket;

/**
 * The CA-017 dossier document; using it opens the CA-017 dossier screen.
 */
public class CA017Document extends DossierDocument {

    public CA017Document(Properties props) {
        super(props, OpenCA017DossierPacket::new);
    }
}
