package net.daldevex.ISAFacilityManagement.item.documents;

import net.daldevex.ISAFacilityManagement.network.OpenCA142DossierPacket;

/**
 * The CA-142 dossier document; using it opens the CA-142 dossier screen.
 */
public class CA142Document extends DossierDocument {

    public CA142Document(Properties props) {
        super(props, OpenCA142DossierPacket::new);
    }
}
