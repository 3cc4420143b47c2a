/*
 * An XML crypto URIDereferencer that ignores both the reference and the context. It always returns
 * the stream supplied at construction, wrapped as octet-stream data.
 */
package com.fendatia.app.travelshopsso;

import java.io.ByteArrayInputStream;

import javax.xml.crypto.Data;
import javax.xml.crypto.OctetStreamData;
import javax.xml.crypto.URIDereferencer;
import javax.xml.crypto.URIReference;
import javax.xml.crypto.XMLCryptoContext;

public class SsoUriDereferencer implements URIDereferencer {

    public ByteArrayInputStream stream;

    public SsoUriDereferencer(ByteArrayInputStream s) {
        stream = s;
    }

    @Override
    public Data
    dereference(URIReference uriReference, XMLCryptoContext

            context)  {
            // Every reference resolves to the same stream object, so a second dereference gets
            // only the bytes the first one left unread.
            return  new OctetStreamData(stream);
    }

}
