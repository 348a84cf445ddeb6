package net.daldevex.ISAFacilityManagement.item.documents;

import net.daldevex.ISAFacilityManagement.network.OpenCA032DossierPacket;

/**
 * The CA-032 dossier document; using it opens the CA-032 dossier screen.
 */
public class CA032Document extends DossierDocument {

    public CA032Document(Properties props) {
        super(props, OpenCA032DossierPacket::new);
    }
}
