/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization. writeObject writes out the
 * fields of the effective cookie, and readObject builds a new Cookie from them into clientCookies.
 * getCookies returns that rebuilt cookie when one exists, and otherwise the cookie given to the
 * constructor.
 */
package com.talnetra.fx.base.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class OkHttpCookies implements Serializable {
  /**
   * Transient and final, so after deserialization this stays null and only clientCookies holds the
   * data.
   */
  private transient final Cookie cookies;
  private transient Cookie clientCookies;
  public OkHttpCookies(Cookie cookies) { this.cookies = cookies;}

  public Cookie getCookies() {
    Cookie bestCookies = cookies;
    if (null != clientCookies) {
      bestCookies = clientCookies;
    }
    return bestCookies;
  }

  /**
   * Fields are written in a fixed order that readObject must follow exactly, because the stream
   * carries no field names.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    Cookie cookies = getCookies();
    out.writeObject(cookies.name());
    out.writeObject(cookies.value());
    // 注意这个时间类型
    out.writeLong(cookies.expiresAt());
    out.writeObject(cookies.domain());
    out.writeObject(cookies.path());
    out.writeBoolean(cookies.secure());
    out.writeBoolean(cookies.httpOnly());
    out.writeBoolean(cookies.hostOnly());
    out.writeBoolean(cookies.persistent());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    String name = (String) in.readObject();
    String value = (String) in.readObject();
    long expiresAt = in.readLong();
    String domain = (String) in.readObject();
    String path = (String) in.readObject();
    boolean secure = in.readBoolean();
    boolean httpOnly = in.readBoolean();
    boolean hostOnly = in.readBoolean();
    // persistent flag is read but not restored
    in.readBoolean();

    Cookie.Builder builder = new Cookie.Builder();
    builder = builder.name(name);
    builder = builder.value(value);
    builder = builder.expiresAt(expiresAt);
    // hostOnly selects the builder call, so the restored cookie matches only its exact host rather
    // than subdomains too.
    builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
    builder = builder.path(path);
    builder = secure ? builder.secure() : builder;
    builder = httpOnly ? builder.httpOnly() : builder;
    clientCookies = builder.build();
  }
}
